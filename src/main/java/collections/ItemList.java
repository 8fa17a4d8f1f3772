package collections;

/**
 * Items that a consumer is applied to, each in turn (app/tasks/TaskDispatcher kind 8).
 */
public final class ItemList {
    public final Iterable items;

    public ItemList(Iterable items) {
        this.items = items;
    }
}
