// Stand-in for the host platform's runtime error.
package gama.core.runtime.exceptions;

import gama.core.runtime.IScope;

public class GamaRuntimeException extends RuntimeException {
	GamaRuntimeException(String message) { super(message); }

	public static GamaRuntimeException error(String message, IScope scope) { return new GamaRuntimeException(message); }
}
