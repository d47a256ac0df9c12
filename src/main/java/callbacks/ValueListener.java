/*
 * Hears each new value.
 */
package callbacks;

public interface ValueListener {
   void onValueChanged(Object value);
}
