/*
 * Abstract source of random ints. DEFAULT forwards each nextInt call to a source fetched once from
 * Platform.INSTANCE when the class loads. DefaultRandom reads that source at call time rather than
 * in its constructor.
 */
package app.random;

import java.io.Serializable;

import app.platform.Platform;

public abstract class RandomSource {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    private static final RandomSource defaultSource = Platform.INSTANCE.defaultRandom();

    public static final RandomSource getDefaultSource() {
        return defaultSource;
    }

    public abstract int nextInt();

    public static final class DefaultRandom extends RandomSource implements Serializable {
        private DefaultRandom() {
        }

        // Delegates to the platform's default source
        @Override
        public int nextInt() {
            return RandomSource.getDefaultSource().nextInt();
        }
    }
}
