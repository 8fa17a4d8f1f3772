/*
 * Continues an asynchronous creation step. It receives an Either holding a d_2 instance or an
 * Exception, and passes its callback an Either holding a new VastVideoPlayerPresenter or that same
 * Exception. On success it builds the icon and companion presenters and a state machine from the
 * stored factories and scenario, then combines them with the logger, model and d_2 instance. The
 * callback is called at most once per accept().
 */
package callbacks2;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.d_2;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import java.util.Objects;

public final class PresenterCreationConsumer implements NonNullConsumer {
    public final NonNullConsumer callback;
    public final VastVideoPlayerModel playerModel;
    public final SomaApiContext apiContext;
    public final VastScenario scenario;
    public final PresenterFactories presenterFactories;
    public final Logger logger;


    @Override
    public final void accept(Object obj) {
        final PresenterFactories presenterFactories = this.presenterFactories;
        final Logger logger = this.logger;
        final SomaApiContext somaApiContext = this.apiContext;
        final VastScenario vastScenario = this.scenario;
        final VastVideoPlayerModel videoPlayerModel = this.playerModel;
        final NonNullConsumer nonNullConsumer = this.callback;
        Either either = (Either) obj;
        Objects.requireNonNull(presenterFactories);
        // The right side is checked first. A non-null Exception is forwarded unchanged, and none
        // of the presenters or the state machine are built.
        Exception right = (Exception) either.right();
        if (right != null) {
            nonNullConsumer.accept(Either.right(right));
            return;
        }
        // With no exception, the left side must be present. If both sides are null, requireNonNull
        // throws here and the callback is never called.
        d_2 videoPlayerPresenter = (d_2) com.smaato.sdk.core.util.Objects.requireNonNull(either.left());
        // The icon presenter is given only the media-file part of the scenario, while the
        // companion presenter below gets the whole scenario.
        VastElementPresenter iconPresenter = presenterFactories.iconFactory
                .create(logger, vastScenario.vastMediaFileScenario, somaApiContext);
        VastElementPresenter companionPresenter = presenterFactories.companionFactory
                .create(logger, vastScenario, somaApiContext);
        StateMachine<com.smaato.sdk.video.vast.player.a_2, com.smaato.sdk.video.vast.player.b_2> stateMachine = presenterFactories.stateMachineFactory
                .create(vastScenario);
        // Argument order matters: the companion presenter is passed before the icon presenter, the
        // reverse of the order in which they were built.
        nonNullConsumer.accept(Either.left(new VastVideoPlayerPresenter(logger, videoPlayerModel, companionPresenter, iconPresenter, videoPlayerPresenter, stateMachine)));
    }

    public PresenterCreationConsumer(PresenterFactories presenterFactories, Logger logger, SomaApiContext somaApiContext, VastScenario vastScenario, VastVideoPlayerModel videoPlayerModel, NonNullConsumer nonNullConsumer) {
        this.presenterFactories = presenterFactories;
        this.logger = logger;
        this.apiContext = somaApiContext;
        this.scenario = vastScenario;
        this.playerModel = videoPlayerModel;
        this.callback = nonNullConsumer;
    }
}
