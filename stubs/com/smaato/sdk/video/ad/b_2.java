// Stand-in for the Smaato SDK's video ad presenter builder, under the obfuscated name the app's code calls (the SDK
// is not served). a(builder, context, listener, result) is the step after the VAST answer: with no scenario the
// listener gets an error, else the presenter made for the scenario goes through buildAdPresenter. b_3 is the
// consumer of a made presenter, with its API context a and listener c.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class b_2 implements AdPresenterBuilder {
    private final CheckedFunction<VastScenario, AdPresenter> presenterFactory;

    public b_2(CheckedFunction<VastScenario, AdPresenter> presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static void a(b_2 builder, SomaApiContext apiContext, AdPresenterBuilder.Listener listener, VastResult result) {
        if (result.scenario == null) {
            listener.onAdPresenterBuildError(builder, new AdPresenterBuilderException(Error.GENERIC,
                    new Exception("No VAST scenario, errors " + result.errors)));
            return;
        }
        Either<AdPresenter, Exception> either;
        try {
            either = Either.left(builder.presenterFactory.apply(result.scenario));
        } catch (Exception e) {
            either = Either.right(e);
        }
        builder.buildAdPresenter(either, apiContext, result.scenario, listener);
    }

    public void buildAdPresenter(Either either, SomaApiContext apiContext, VastScenario scenario,
                                 AdPresenterBuilder.Listener listener) {
        Exception error = (Exception) either.right();
        if (error != null) {
            listener.onAdPresenterBuildError(this, new AdPresenterBuilderException(Error.GENERIC, error));
        } else {
            listener.onAdPresenterBuildSuccess(this, (AdPresenter) either.left());
        }
    }

    public static final class b_3 {
        public final b_2 this$0;
        public final SomaApiContext a;
        public final AdPresenterBuilder.Listener c;

        public b_3(b_2 builder, SomaApiContext apiContext, AdPresenterBuilder.Listener listener) {
            this.this$0 = builder;
            this.a = apiContext;
            this.c = listener;
        }
    }
}
