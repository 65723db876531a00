package ads;

/**
 * Style of a native ad template. The defaults of the template layouts apply: no member is set.
 */
public class TemplateStyle {
}
