package app.bridge;

import app.analytics.AppContainerBase;

import com.google.android.gms.internal.ads.ju1;

import java.util.ArrayList;
import java.util.List;

public final class FilterChainPredicate implements RequestFilter {
	@Override
	public final boolean matches(FieldAccess object) {
		switch (mode) {
			case 0:
				{
					ju1 chain = pipeline.chain;
					AppContainerBase container = (AppContainerBase) chain.w;
					boolean matched = false;
					if (container == null || container.accepts(object)) {
						if (chain.x != null) {
							ArrayList copy = new ArrayList<>(filters);
							copy.add(0, object);
							AdUnit2 unit = (AdUnit2) chain.x;
							matched = unit.invoke(
									requestContext, requestContext.context, requestInfo, copy
							).asBoolean();
						} else {
							matched = true;
						}
					}
					return matched;
				}
			default:
				{
					ju1 chain = pipeline.chain;
					AppContainerBase container = (AppContainerBase) chain.w;
					boolean matched = false;
					if (container == null || container.accepts(object)) {
						if (chain.x != null) {
							ArrayList copy = new ArrayList<>(filters);
							copy.add(0, object);
							AdUnit2 unit = (AdUnit2) chain.x;
							matched = unit.invoke(
									requestContext, requestContext.context, requestInfo, copy
							).asBoolean();
						} else {
							matched = true;
						}
					}
					return matched;
				}
		}
	}

	public FilterChainPredicate(AdRequestState pipeline, ScriptScope requestContext,
			AdMessageHandler2 requestInfo, List filters, int mode) {
		this.mode = mode;
		this.pipeline = pipeline;
		this.requestContext = requestContext;
		this.requestInfo = requestInfo;
		this.filters = filters;
	}

	public final AdRequestState pipeline;
	public final ScriptScope requestContext;
	public final AdMessageHandler2 requestInfo;
	public final List filters;
	public final int mode;
}
