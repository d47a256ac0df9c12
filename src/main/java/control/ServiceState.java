/*
 * The states a ServiceController goes through.
 */
package control;

public enum ServiceState {
   CLOSED,
   PENDING_OPEN,
   OPENING,
   OPENING_WITH_ERROR,
   OPEN
}
