// Stand-in for the host platform's type interface.
package gama.gaml.types;

import gama.core.runtime.IScope;

public interface IType {
	int STRING = 4;
	int LIST = 5;

	Object cast(IScope scope, Object obj, Object param, boolean copy);
}
