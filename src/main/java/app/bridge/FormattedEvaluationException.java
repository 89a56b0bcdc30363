package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FormattedEvaluationException extends EvaluationException {
	public final int kind;

	public FormattedEvaluationException(AdMessageHandler2 context, ScriptScope scope,
			String subject, String detail, int kind
    ) {
		super(context, scope,
				buildMessage(kind, subject, detail), null);
		this.kind = kind;
	}

	@Override
	public final String getDescription() {
		switch (kind) {
			case 0:
				return StringFog.decrypt("",
						"");
			default:
				return StringFog.decrypt("",
						"");
		}
	}

	// The message layout depends on the kind of failure
	private static String buildMessage(int kind, String subject, String detail
    ) {
		StringBuilder builder = new StringBuilder();
		switch (kind) {
			case 1:
				builder.append(detail);
				Utils.appendDecrypted("", "", subject, builder);
				return Utils.buildWithDecrypted("", "", builder);
			default:
				Utils.appendDecrypted("", "", subject, builder);
				return Utils.buildWithDecryptedValue(
						"", "", detail, builder);
		}
	}
}
