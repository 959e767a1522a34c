package app.codec;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/**
 * A closeable byte source that reads into an okio Buffer.
 */
public interface ByteSource extends Closeable {
    Timeout timeout();

    @Override
    void close() throws IOException;

    long read(Buffer sink, long byteCount) throws IOException;
}
