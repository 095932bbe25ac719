/*
 * Injects the notification service: each call builds a new ReleasesUseCase over a repository
 * backed by the application's API provider, sets its app state, and stores it on the service.
 */
package app.di;

import app.mappers.FeedMapper;
import app.mappers.UnusedMapper;
import ps.alqassam.alqassamnews.domain.usecases.ReleasesUseCase;
import ps.alqassam.alqassamnews.service.AlQassamNotificationService;
import releases.ReleasesRepository;

public final class NotificationServiceInjector extends ServiceComponentBase {
    public final AppComponentImpl application;

    public NotificationServiceInjector(AppComponentImpl application) {
        this.application = application;
    }

    @Override
    public void injectNotificationService(AlQassamNotificationService instance) {
        ReleasesUseCase releasesUseCase = new ReleasesUseCase(new ReleasesRepository(this.application.apiProvider.get()), new FeedMapper(), new UnusedMapper());
        // appState is a field rather than a constructor argument, so it is set before the service
        // receives the use case.
        releasesUseCase.appState = this.application.appStateObservablesProvider.get();
        instance.releasesUseCase = releasesUseCase;
    }
}
