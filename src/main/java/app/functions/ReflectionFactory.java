package app.functions;

/**
 * Renders function objects for Lambda.toString when no fuller reflection is loaded.
 */
public class ReflectionFactory {
    public String renderLambdaToString(Lambda lambda) {
        // The first interface is the function type, for example "app.lambda.Function2<A, B, C>".
        java.lang.reflect.Type[] types = lambda.getClass().getGenericInterfaces();
        String result = types.length > 0 ? types[0].toString() : lambda.getClass().getName();
        return result.startsWith("app.lambda.") ? result.substring("app.lambda.".length()) : result;
    }
}
