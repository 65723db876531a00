package app.functions;

public class TypeCasts {
    /**
     * Returns obj unchanged only when its arity equals i. Otherwise it throws a
     * ClassCastException.
     */
    public static Object castToFunction(Object obj, int i) {
        // Anything that is neither a FunctionBase nor a 0- or 1-argument function counts as arity 2.
        int arity = obj instanceof FunctionBase ? ((FunctionBase) obj).getArity() : obj instanceof ma.a_2 ? 0 : obj instanceof ma.b_2 ? 1 : 2;
        if (arity == i) {
            return obj;
        }
        String name = android.support.v4.media.b_2.b("kotlin.jvm.functions.Function", i);
        // A null obj reaches this line only when i is not 2, and it throws NullPointerException
        // here.
        ClassCastException e = new ClassCastException(android.support.v4.media.g_2.c(obj.getClass().getName(), " cannot be cast to ", name));
        z5.a10.n(e, TypeCasts.class.getName());
        throw e;
    }
}
