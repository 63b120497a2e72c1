// Stand-in for MobSDK's OperationCallback (result of an SDK call).
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T result) {
    }

    public void onFailure(Throwable t) {
    }
}
