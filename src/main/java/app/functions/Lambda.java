/*
 * Base for function objects that stores a fixed arity for getArity and builds its toString text
 * through the shared Reflection.factory.
 */
package app.functions;

import java.io.Serializable;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    @Override
    public String toString() {
        String s = Reflection.factory.renderLambdaToString(this);
        // Throws rather than handing a null string back to the caller if the factory renders
        // nothing.
        app.callback.Checks.checkNotNullExpressionValue(s, "Reflection.renderLambdaToString(this)");
        return s;
    }

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}
