// Stand-in for the host platform's type registry.
package gama.gaml.types;

public class Types {
	public static final IType STRING = (scope, obj, param, copy) -> obj == null ? null : obj.toString();
}
