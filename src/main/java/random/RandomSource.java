package random;

import java.io.Serializable;

import platform.PlatformSupport;

public abstract class RandomSource {

  public abstract int nextBits();

  public static final class Default extends RandomSource implements Serializable {

    @Override
    public int nextBits() {
      // Every Default instance delegates to the one platform-provided generator.
      return IMPLEMENTATION.nextBits();
    }

    /**
     * Serializes as a marker, not as generator state. The marker's readResolve maps back to
     * DEFAULT, so deserializing never creates a second Default.
     */
    private final Object writeReplace() {
      return Default.SerializedDefaultRandomSource.INSTANCE;
    }

    /**
     * Represents the default random number generator. The instance of this type is preserved during
     * serialization and deserialized to the {@link RandomSource#DEFAULT} instance.
     */
    public static final class SerializedDefaultRandomSource implements Serializable {

      private final Object readResolve() {
        return DEFAULT;
      }

      public static final SerializedDefaultRandomSource INSTANCE =
          new SerializedDefaultRandomSource();
      private static final long serialVersionUID = 0L;
    }
  }

  public static final RandomSource.Default DEFAULT = new RandomSource.Default();
  public static final RandomSource IMPLEMENTATION = PlatformSupport.INSTANCE.defaultRandom();
}
