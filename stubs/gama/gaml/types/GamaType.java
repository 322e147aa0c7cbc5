// Stand-in for the host platform's base of types.
package gama.gaml.types;

public abstract class GamaType<T> implements IType {}
