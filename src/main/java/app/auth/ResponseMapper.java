/*
 * Holds a target and an id and offers two switch-driven entry points. accept runs side effects
 * such as logging errors, refreshing view models or showing an empty inbox. call maps a value into
 * a new result: it parses a login body into a typed Response, saves a downloaded photo, reloads
 * empty search results, processes a section, wraps a link or fetches the inbox. The id picks the
 * case in both methods, and the same id means different cases in each.
 */
package app.auth;

import app.account2.PhotoDependencies;
import app.content.realm.MultiCallback;
import app.content.realm.SearchManager;
import app.content3.MappingFunction5;
import app.content4.SectionProcessor;
import competition.countdown.CompetitionCountdownTimerViewModel;
import app.database.RealmCallable;
import app.database.RealmConfigHolder;
import app.deeplink2.DeepLinkEventTracker;
import com.beldevel.deeplinking.models.SimpleLinkable;
import app.functional.Func1;
import app.functional.UnaryAction;
import app.homepage.highlights.SanHighlightsViewViewModel;
import app.homepage.highlights.HighlightsView;
import app.inbox.InboxManager;
import app.inbox.InboxFragmentViewModel;
import app.io.FileUtils;
import logging.Logger;
import rx.Observable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.beldevel.account.accountstatus.LoginResponseTypeToken;
import com.beldevel.account.login.models.LoginResponse;
import com.beldevel.account.photo.exceptions.DownloadUserPhotoInternalException;
import com.beldevel.data.models.Section;
import com.beldevel.pages.views.PostPartnerJoinButton;
import com.beldevel.san.userstore.receiver.events.NewPartnerPostEvent;
import com.beldevel.search.models.SearchResult;
import java.io.File;
import java.util.Collections;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class ResponseMapper implements Func1 {
    public final int id;

    /**
     * Any id above 3 reaches the default case, which only logs the target event.
     */
    public void accept(Object obj) {
        switch (this.id) {
            case 0: {
                SanHighlightsViewViewModel presenter = (SanHighlightsViewViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                // The listener may be null; the error is logged either way.
                HighlightsView.HighlightsListener listener = presenter.listener;
                if (listener != null) {
                    listener.onErrorLoadingHighlightItems();
                }
                Logger.error(throwable, "Error loading highlights");
                return;
            }
            case 1:
                ((PostPartnerJoinButton) this.target).getViewModel().refreshFollowStatus();
                return;
            case 2: {
                CompetitionCountdownTimerViewModel presenter = (CompetitionCountdownTimerViewModel) this.target;
                presenter.refreshCountdown();
                return;
            }
            case 3: {
                InboxFragmentViewModel presenter = (InboxFragmentViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                Logger.error(throwable, "Error attaching to InboxFragmentViewModel");
                // An attach failure is shown as an empty item list rather than left unset.
                presenter.onItemsLoaded(Collections.emptyList());
                return;
            }
            default: {
                NewPartnerPostEvent event = (NewPartnerPostEvent) this.target;
                Logger.debug("Updated partners latest post successfully: " + event);
                return;
            }
        }
    }

    @Override
    public Object call(Object obj) {
        // Ids 0 and 4 ignore the target, so it may be anything for them.
        switch (this.id) {
            case 0: {
                Response response = (Response) obj;
                JsonElement body = (JsonElement) response.body();
                LoginResponse loginResponse = null;
                // A null body leaves loginResponse null, so a success is then built with a null
                // body.
                if (body != null) {
                    Gson gson = new Gson();
                    Object parsed;
                    try {
                        parsed = gson.fromJson(body,
                                new LoginResponseTypeToken().getType());
                    } catch (Throwable t) {
                        // parse failures are logged and treated as an empty body
                        Logger.logException(t);
                        parsed = null;
                    }
                    loginResponse = (LoginResponse) parsed;
                }
                Response result;
                // On success the parsed body is rewrapped with the same status code. On failure
                // the original error body and raw response are kept, and the parsed value is
                // dropped.
                if (response.isSuccessful()) {
                    result = Response.success(response.code(), loginResponse);
                } else {
                    ResponseBody errorBody = response.errorBody();
                    // An unsuccessful response with no error body throws at once instead of
                    // returning an error observable.
                    if (errorBody == null) {
                        throw new RuntimeException("Can't parse response error body");
                    }
                    result = Response.error(errorBody, response.raw());
                }
                return result;
            }
            case 1: {
                PhotoDependencies dependencies = (PhotoDependencies) this.target;
                byte[] imageData = (byte[]) obj;
                Observable single;
                // Three failures all arrive in the stream as DownloadUserPhotoInternalException:
                // empty data, a null crop file, or an exception while getting the file or writing
                // the bytes. On success the same bytes are emitted.
                if (imageData.length == 0) {
                    single = Observable.error(new DownloadUserPhotoInternalException("ImageData length was 0"));
                } else {
                    try {
                        File file = dependencies.getPhotoStorage().getCropImageFile();
                        if (file == null) {
                            single = Observable.error(new DownloadUserPhotoInternalException("Profile image storage path was null"));
                        } else {
                            FileUtils.writeBytes(file, imageData);
                            single = Observable.just(imageData);
                        }
                    } catch (Exception e) {
                        single = Observable.error(new DownloadUserPhotoInternalException(e));
                    }
                }
                return single;
            }
            case 2: {
                SearchManager manager = (SearchManager) this.target;
                SearchResult result = (SearchResult) obj;
                Observable single;
                if (result.isEmpty()) {
                    // reload from the database, falling back to a default result on error
                    RealmConfigHolder configHolder = manager.getRepository().getGarriVo();
                    // The reload is deferred, so the database is queried only on subscription, and
                    // its output is flat-mapped through MultiCallback. Any error in it is replaced
                    // by the manager's empty search result.
                    Observable reload = Observable.defer(new RealmCallable(configHolder, 0)).flatMap(new MultiCallback(manager, 0));
                    SearchResult fallbackResult = manager.buildEmptySearchResult();
                    single = reload.onErrorResumeNext(Observable.just(fallbackResult));
                } else {
                    // A non-empty result passes through unchanged without touching the database.
                    single = Observable.just(result);
                }
                return single;
            }
            case 3: {
                SectionProcessor processor = (SectionProcessor) this.target;
                Section section = (Section) obj;
                Logger.debug("Processing section - %s with size %s", section.getTitle(), section.getSize());
                // Cells are processed together with the section size, and the output is then
                // flat-mapped through MappingFunction5, which holds the processor and the section.
                return processor.itemProcessor.process(section.getCells(), section.getSize()).flatMap(new MappingFunction5(processor, section, 1));
            }
            case 4: {
                String link = (String) obj;
                return new SimpleLinkable(link);
            }
            default: {
                InboxManager manager = (InboxManager) this.target;
                // Every id above 4 fetches the inbox and ignores the incoming value.
                return manager.fetchInbox();
            }
        }
    }

    public ResponseMapper(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    public final Object target;
}
