package adapters;

/** Drives an item list (ListenerDispatcher kind 10); no callback of that dispatcher serves it yet. */
public class ItemController {
}
