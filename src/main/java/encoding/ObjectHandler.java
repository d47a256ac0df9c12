/*
 * Handles one value in a context, such as encoding it.
 */
package encoding;

public interface ObjectHandler {
   void handle(Object value, Object context);
}
