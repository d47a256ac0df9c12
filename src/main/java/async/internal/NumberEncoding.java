/*
 * How an encoded field writes its number.
 */
package async.internal;

public enum NumberEncoding {
   DEFAULT
}
