package app.codec;

import java.io.Closeable;
import java.io.IOException;

/**
 * A closeable byte source that reads into a DataBuffer.
 */
public interface ByteSource extends Closeable {
    TimeoutSettings timeout();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    long read(DataBuffer sink, long byteCount) throws IOException;
}
