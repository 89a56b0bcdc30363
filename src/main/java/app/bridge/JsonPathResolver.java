package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPathResolver extends BinaryExpression {
	public JsonPathResolver(ExpressionNode left, ExpressionNode right) {
		super(left, right);
	}

	@Override
	public final Result resolve(ScriptScope scope, AdMessageHandler2 response
	) {
		Result keyResult = right.evaluate(scope, response);
		Object object = left.evaluate(scope, response).value;
		if (object instanceof JSONObject) {
			return new Result(((JSONObject) object).opt((String) keyResult.value));
		}
		if (object instanceof JSONArray) {
			return new Result(((JSONArray) object).opt(
					keyResult.asNumber().intValue()));
		}
		if (object instanceof Map) {
			return new Result(((Map) object).get(keyResult.value));
		}
		if (object instanceof List) {
			return new Result(((List) object).get(
					keyResult.asNumber().intValue()));
		}
		if (object.getClass().isArray()) {
			return new Result(((Object[]) object)[keyResult.asNumber().intValue()]);
		}
		throw new EvaluationException(response, scope,
				StringFog.decrypt("", "")
						+ this
						+ StringFog.decrypt("",
								"")
						+ object, null);
	}
}
