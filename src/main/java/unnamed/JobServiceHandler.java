/*
 * Interface for handling intents, starting jobs from JobParameters and stopping jobs by id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {
    void handleIntent(Intent intent);

    void onStartJob(JobParameters params);

    boolean stopById(int id);
}
