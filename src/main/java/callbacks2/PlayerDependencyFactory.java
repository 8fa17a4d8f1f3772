/*
 * Supplies objects to the SDK's dependency container. Each shared instance carries a fixed kind,
 * and get() hands the DiConstructor to the matching static DiPlayerLayer or DiMacros method and
 * returns that method's result. The five constants cover kinds 0 to 4, so a new instance is only
 * needed for a kind they do not already hold.
 */
package callbacks2;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class PlayerDependencyFactory implements ClassFactory {
    public static final PlayerDependencyFactory PLAYER_LAYER = new PlayerDependencyFactory(0);
    public static final PlayerDependencyFactory PLAYER_LAYER_ALT = new PlayerDependencyFactory(1);
    public static final PlayerDependencyFactory PLAYER_LAYER_STATE = new PlayerDependencyFactory(2);
    public static final PlayerDependencyFactory MACROS = new PlayerDependencyFactory(3);
    public static final PlayerDependencyFactory MACROS_ALT = new PlayerDependencyFactory(4);
    // Selects which dependency get() provides.
    public final int kind;

    public PlayerDependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiPlayerLayer.q(diConstructor);
            case 1:
                return DiPlayerLayer.B(diConstructor);
            case 2:
                return DiPlayerLayer.s(diConstructor);
            case 3:
                return DiMacros.i(diConstructor);
            // Kind 4 lands here, and so does any value outside 0 to 3. An unknown kind therefore
            // still returns the result of DiMacros.j instead of failing.
            default:
                return DiMacros.j(diConstructor);
        }
    }
}
