// Stand-in for the host platform's JSON value.
package gama.core.util.file.json;

public class JsonValue {}
