/*
 * Exposes a function object's argument count, which TypeCasts.castToFunction compares against the
 * arity it was asked for.
 */
package app.functions;

public interface FunctionBase<R> {
    int getArity();
}
