// Stand-in for the host platform's registry of plug-in additions.
package gama.gaml.compilation;

import gama.core.runtime.IScope;
import gama.gaml.types.IType;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractGamlAdditions {
	public interface GamaHelper { Object run(IScope scope, Object... values); }

	public static final Map<String, IType> TYPES = new HashMap<>();
	public static final Map<String, GamaHelper> FIELDS = new HashMap<>();
	public static final Map<String, GamaHelper> OPERATORS = new HashMap<>();
	protected static final Class<?> S = String.class, SC = IScope.class;
	protected static final int[] AI = {};

	public abstract void initialize() throws Exception;
	protected static String[] S(String... names) { return names; }
	protected void _type(String name, IType type, int id, int varKind, Class<?>... wraps) { TYPES.put(name, type); }

	protected void _field(Class<?> owner, String name, GamaHelper getter, int type,
			Class<?> declaringClass, int returnType, int contentType, int keyType) {
		FIELDS.put(name, getter);
	}

	/**
	 * Keeps only the names and helper, ignoring the other arguments that the platform uses to
	 * register the operator's signature.
	 */
	protected void _operator(String[] names, Method method, Class<?>[] classes, int[] contentTypes,
			Class<?> returnClass, boolean isField, int type, int contentType, int keyType,
			int contentContentType, GamaHelper helper, boolean isIterator) {
		for (String name : names) { OPERATORS.put(name, helper); }
	}
}
