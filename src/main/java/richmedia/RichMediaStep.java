package richmedia;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdPresenter;
import com.smaato.sdk.richmedia.ad.c_2;

/**
 * Steps of the rich media load (ActionDispatcher variant 10): kind 0 makes the presenter of the loaded ad object,
 * kind 1 logs a failed load.
 */
public final class RichMediaStep implements Function1, Action1 {
    public final c_2 manager;
    public final int kind;

    public RichMediaStep(c_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object adObject) {
        return new RichMediaAdPresenter((RichMediaAdObject) adObject);
    }

    @Override
    public void invoke(Object error) {
        manager.a.error(LogDomain.AD, (Throwable) error, "Rich media ad failed to load");
    }
}
