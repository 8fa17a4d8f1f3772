/*
 * Turns a picked id into a LiveData of paged titles: each call to apply builds a new paging
 * builder from the shared CONFIG and the repository's service, and the constructor used decides
 * which data source factory that builder gets.
 */
package mappers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import datasource.GenreListFactory;
import datasource.GenreMediaFactory;
import genres.NetworkGenresAdapter;
import networks.NetworksAdapter;
import repository.AnimeRepository;

/** Maps the id picked in a network (or genre) card to that network's (or genre's movies') titles, page by page. */
public class MoviesSwitchMapper implements Function<String, LiveData<PagedList>> {
    /**
     * Pages hold 12 items, and the next page loads once 12 unseen items remain; placeholders are
     * off, so the list counts only loaded items.
     */
    static final PagedList.Config CONFIG = new PagedList.Config.Builder()
            .setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();

    public final AnimeRepository repository;
    /**
     * True only from the NetworksAdapter constructor, where apply uses GenreListFactory; otherwise
     * it uses GenreMediaFactory.
     */
    public final boolean network;

    public MoviesSwitchMapper(NetworksAdapter outer) {
        this.repository = outer.repository;
        this.network = true;
    }

    public MoviesSwitchMapper(NetworkGenresAdapter outer) {
        this.repository = outer.mediaRepo;
        this.network = false;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<PagedList> apply(String id) {
        return (LiveData) new LivePagedListBuilder<>(network ? new GenreListFactory(id, repository.service)
                : new GenreMediaFactory(id, repository.service), CONFIG).build();
    }
}
