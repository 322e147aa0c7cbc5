// Stand-in for the host platform's list.
package gama.core.util;

import java.util.List;

public interface IList<E> extends List<E> {}
