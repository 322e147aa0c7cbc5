// Stand-in for the host platform's GAML annotations.
package gama.annotations.precompiler;

public final class GamlAnnotations {
	public @interface vars { variable[] value(); }
	public @interface variable { String name(); int type(); }
	public @interface getter { String value(); }
}
