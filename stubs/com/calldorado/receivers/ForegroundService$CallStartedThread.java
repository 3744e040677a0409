// Stands in for the thread ForegroundService starts at the end of a call start (its body is not in
// the tree, and nothing in the tree tells what it did), so it does no work.
package com.calldorado.receivers;

class ForegroundService$CallStartedThread extends Thread {
    public final ForegroundService service;

    ForegroundService$CallStartedThread(ForegroundService service) {
        this.service = service;
    }
}
