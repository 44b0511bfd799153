// Stand-in for firebase-jobdispatcher (not served here): the job being run.
package com.firebase.jobdispatcher;

public class JobParameters {
    JobParameters() {
    }
}
