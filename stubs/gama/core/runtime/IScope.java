// Stand-in for the host platform's execution scope.
package gama.core.runtime;

public interface IScope {}
