/*
 * The result that carries no value.
 */
package results;

public final class UnitResult {
   public static final UnitResult INSTANCE = new UnitResult();
}
