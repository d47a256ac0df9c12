/*
 * Fills the first %s of a template with the argument; a template without one gets the argument
 * appended in square brackets.
 */
package async.internal;

public abstract class MessageFormatter {
   public static String format(String template, Object argument) {
      String value = String.valueOf(argument);
      int at = template.indexOf("%s");
      return at < 0 ? template + " [" + value + "]" : template.substring(0, at) + value + template.substring(at + 2);
   }
}
