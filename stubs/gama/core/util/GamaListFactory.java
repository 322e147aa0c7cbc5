// Stand-in for the host platform's list factory.
package gama.core.util;

import gama.gaml.types.IType;
import java.util.ArrayList;

public class GamaListFactory {
	static class GamaList<E> extends ArrayList<E> implements IList<E> {}
	public static <E> IList<E> create(IType contentType) { return new GamaList<>(); }
}
