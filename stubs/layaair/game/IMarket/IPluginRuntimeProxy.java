// Stand-in for the game engine's runtime proxy type.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
