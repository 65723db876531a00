package app.functions;

public class TypeCasts {
    /**
     * Returns obj unchanged only when its arity equals i. Otherwise it throws a
     * ClassCastException.
     */
    public static Object castToFunction(Object obj, int i) {
        // Anything that is neither a FunctionBase nor a 0- or 1-argument function counts as arity 2.
        int arity = obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() : obj instanceof app.lambda.Function0 ? 0 : obj instanceof app.lambda.Function1 ? 1 : 2;
        if (arity == i) {
            return obj;
        }
        String name = "kotlin.jvm.functions.Function" + i;
        // A null obj reaches this line only when i is not 2, and it throws NullPointerException
        // here.
        ClassCastException e = new ClassCastException(obj.getClass().getName() + " cannot be cast to " + name);
        app.callback.Checks.sanitizeStackTrace(e, TypeCasts.class.getName());
        throw e;
    }
}
