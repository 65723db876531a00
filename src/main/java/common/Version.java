/*
 * Immutable major.minor.patch version in which each part must be in 0..255. The parts are packed
 * into one int, and comparison, equality and hashing all use that int.
 */
package common;

import app.callback.Checks;

public final class Version implements Comparable<Version> {

  public static final Version defaultVersion;
  public final int major;
  public final int minor;
  public final int patch;
  public final int packedCode;

  static {
    // Built when the class loads, with packed code 66836.
    defaultVersion = new Version(1, 5, 20);
  }

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    // Any part outside 0..255 throws, for example 1.256.0, because it would spill into the next
    // part's byte.
    if ((major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch
        ? false
        : true)) {
      // Each part gets its own byte: 1.5.20 packs to 65536 + 1280 + 20 = 66836.
      this.packedCode = (major << 16) + (minor << 8) + patch;
    } else {
      throw new IllegalArgumentException(
          "Version components are out of range: " + major + '.' + minor + '.' + patch);
    }
  }

  @Override
  public int compareTo(Version other) {
    Version version = other;
    Checks.checkNotNullParameter(version, "other");
    // The subtraction cannot overflow, because codes range from 0 to 16777215. Comparing 1.5.20
    // with 1.6.0 gives 66836 − 67072 = −236.
    return this.packedCode - version.packedCode;
  }

  public boolean equals(Object object) {
    boolean z;
    if (this != object) {
      // Objects that are not Versions, including null, become null here and compare unequal.
      Version version = !(object instanceof Version) ? null : (Version) object;
      if (version != null) {
        z = this.packedCode == version.packedCode;
      } else {
        z = false;
      }
    } else {
      z = true;
    }
    return z;
  }

  public int hashCode() {
    return this.packedCode;
  }

  public String toString() {
    return this.major + "." + this.minor + "." + this.patch;
  }
}
