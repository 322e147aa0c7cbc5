// Stand-in for the host platform's value interface.
package gama.core.common.interfaces;

import gama.core.runtime.IScope;
import gama.core.util.file.json.Json;
import gama.core.util.file.json.JsonValue;

public interface IValue {
	String stringValue(IScope scope);
	IValue copy(IScope scope);
	JsonValue serializeToJson(Json json);
}
