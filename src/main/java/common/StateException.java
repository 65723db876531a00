/*
 * Unchecked exception with no message or cause, created only through the default constructor.
 */
package common;

public class StateException extends RuntimeException {}
