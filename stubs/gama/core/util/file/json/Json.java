// Stand-in for the host platform's JSON writer.
package gama.core.util.file.json;

public class Json {}
