package appcore;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** The core plugin as the host of its core tasks. */
public class TaskRunner extends core.CorePlugin implements CoreApi.TaskApiHost {
    public List<String> appNames() {
        return new ArrayList<>(apps.keySet());
    }

    public void forward(TaskCompletionSource source, core.ReplyForwarder reply) {
        completeWith(source, reply);
    }
}
