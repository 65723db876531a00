/* Stand-in for crystalrangeseekbar's OnRangeSeekbarChangeListener (not served), under the name the app uses. */
package s0;

public interface a_2 {
    void a(Number minValue, Number maxValue);
}
