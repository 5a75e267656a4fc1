/*
 * Gathers classroom requests (collections, study records, class and member lists, shares, offline
 * courses, professor teaching, friends and friend messages, tasks, questions, notices and
 * courseware) behind one lazily created instance reached through getInstance. Every request method
 * returns a cold Observable typed to its response class, and addFriend, submitQuestion and
 * addFriendMsg all use BaseResponse. Subscribing runs the method's callback, which ends the stream
 * at once, so no response object reaches onNext. The only field is the static instance, so the
 * request methods share no state and need no calling order.
 */
package com.melnofen.futureheadmastershome.data.remote;

import com.melnofen.futureheadmastershome.data.model.params.AddFriendMsgParams;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassListParams;
import com.melnofen.futureheadmastershome.data.model.params.ClassMemberListParams;
import com.melnofen.futureheadmastershome.data.model.params.CollectionListParams;
import com.melnofen.futureheadmastershome.data.model.params.GetClassCoursewareParams;
import com.melnofen.futureheadmastershome.data.model.params.GetClassNoticeParams;
import com.melnofen.futureheadmastershome.data.model.params.GetFriendsMsgListParams;
import com.melnofen.futureheadmastershome.data.model.params.GetTaskOneParams;
import com.melnofen.futureheadmastershome.data.model.params.MyOfflineCourseParams;
import com.melnofen.futureheadmastershome.data.model.params.ProfessorTeachParams;
import com.melnofen.futureheadmastershome.data.model.params.ShareListParams;
import com.melnofen.futureheadmastershome.data.model.params.StudyRecordParams;
import com.melnofen.futureheadmastershome.data.model.params.SubmitQuestionParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetClassCoursewareResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetClassNoticeResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetFriendsMsgListResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetTaskOneResponse;
import com.melnofen.futureheadmastershome.data.model.response.MyOfflineCourseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;
import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;
import com.solrolor.www.lib.data.repository.local.LocalSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ClassroomApi extends LocalSource {

    /**
     * volatile stops the double-checked locking in getInstance from publishing a reference before
     * the constructor's writes are visible to other threads.
     */
    private static volatile ClassroomApi instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ClassroomApi() {
    }

    public static ClassroomApi getInstance() {
        // Fast path: once the instance exists, callers return here without synchronizing on
        // ClassroomApi.class.
        if (instance == null) {
            synchronized (ClassroomApi.class) {
                // Second check under the lock; if two threads raced past the first check, only the
                // first to acquire the lock constructs, so every caller gets the same object.
                if (instance == null) {
                    instance = new ClassroomApi();
                }
            }
        }
        return instance;
    }

    /**
     * A new Observable is built per call. Its callback calls only e.onComplete() on the emitter it receives, and every
     * method in this class follows that pattern.
     */
    public Observable<CollectionListResponse> getCollectionList(final CollectionListParams params) {
        return Observable.create(new ObservableOnSubscribe<CollectionListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<CollectionListResponse> e) throws Exception {
                // The callback runs on whichever thread subscribes unless the caller applies
                // subscribeOn, and it runs again for every new subscriber.
                e.onComplete();
            }
        });
    }

    public Observable<StudyRecordResponse> getStudyRecord(final StudyRecordParams params) {
        return Observable.create(new ObservableOnSubscribe<StudyRecordResponse>() {
            @Override
            public void subscribe(ObservableEmitter<StudyRecordResponse> e) throws Exception {
                // Completing without an item means a subscriber's onNext handler for
                // StudyRecordResponse is never invoked; only its onComplete handler fires.
                e.onComplete();
            }
        });
    }

    public Observable<ClassListResponse> getClassList(final ClassListParams params) {
        return Observable.create(new ObservableOnSubscribe<ClassListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ClassListResponse> e) throws Exception {
                // Only downstream operators such as defaultIfEmpty or switchIfEmpty can supply a
                // ClassListResponse here, because this stream completes empty.
                e.onComplete();
            }
        });
    }

    public Observable<ShareListResponse> getShareList(final ShareListParams params) {
        return Observable.create(new ObservableOnSubscribe<ShareListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ShareListResponse> e) throws Exception {
                // To deliver a ShareListResponse, e.onNext must be called before this line; the
                // emitter ignores onNext after onComplete.
                e.onComplete();
            }
        });
    }

    public Observable<MyOfflineCourseResponse> getMyOfflineCourse(final MyOfflineCourseParams params) {
        return Observable.create(new ObservableOnSubscribe<MyOfflineCourseResponse>() {
            @Override
            public void subscribe(ObservableEmitter<MyOfflineCourseResponse> e) throws Exception {
                // After onComplete the emitter is terminated, and a later e.onError would go to
                // RxJavaPlugins.onError rather than to the subscriber.
                e.onComplete();
            }
        });
    }

    public Observable<ProfessorTeachResponse> getProfessorTeach(final ProfessorTeachParams params) {
        return Observable.create(new ObservableOnSubscribe<ProfessorTeachResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ProfessorTeachResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<ClassMemberListResponse> getClassMemberList(final ClassMemberListParams params) {
        return Observable.create(new ObservableOnSubscribe<ClassMemberListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<ClassMemberListResponse> e) throws Exception {
                // firstOrError or blockingFirst on this stream signal NoSuchElementException,
                // since no ClassMemberListResponse precedes completion.
                e.onComplete();
            }
        });
    }

    public Observable<BaseResponse> addFriend(final AddFriendParams params) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse> e) throws Exception {
                // An empty BaseResponse stream completes immediately, so anything concatenated
                // after addFriend starts right away.
                e.onComplete();
            }
        });
    }

    /**
     * The callback body is the single call e.onComplete(), as in the other methods.
     */
    public Observable<GetTaskOneResponse> getTaskOne(final GetTaskOneParams params) {
        return Observable.create(new ObservableOnSubscribe<GetTaskOneResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetTaskOneResponse> e) throws Exception {
                // Subscribers expecting a GetTaskOneResponse item must handle the empty case,
                // since completion arrives with nothing before it.
                e.onComplete();
            }
        });
    }

    public Observable<BaseResponse> submitQuestion(final SubmitQuestionParams params) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse> e) throws Exception {
                // Same BaseResponse type as addFriend and addFriendMsg; here too, merging this
                // stream with others adds no items, only a completion signal.
                e.onComplete();
            }
        });
    }

    /**
     * Same pattern as the other methods: a fresh Observable per call whose callback calls only e.onComplete().
     */
    public Observable<GetFriendsMsgListResponse> getFriendsMsgList(final GetFriendsMsgListParams params) {
        return Observable.create(new ObservableOnSubscribe<GetFriendsMsgListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetFriendsMsgListResponse> e) throws Exception {
                // toList on this stream yields an empty list, since onComplete arrives with no
                // preceding items.
                e.onComplete();
            }
        });
    }

    public Observable<BaseResponse> addFriendMsg(final AddFriendMsgParams params) {
        return Observable.create(new ObservableOnSubscribe<BaseResponse>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse> e) throws Exception {
                // zip with this stream emits nothing, since zip needs at least one item from each
                // source before it can emit.
                e.onComplete();
            }
        });
    }

    /**
     * Like the rest, this builds a new Observable each time, and the callback does nothing beyond e.onComplete().
     */
    public Observable<GetClassNoticeResponse> getClassNotice(final GetClassNoticeParams params) {
        return Observable.create(new ObservableOnSubscribe<GetClassNoticeResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetClassNoticeResponse> e) throws Exception {
                e.onComplete();
            }
        });
    }

    public Observable<GetClassCoursewareResponse> getClassCourseware(final GetClassCoursewareParams params) {
        return Observable.create(new ObservableOnSubscribe<GetClassCoursewareResponse>() {
            @Override
            public void subscribe(ObservableEmitter<GetClassCoursewareResponse> e) throws Exception {
                // count() on this stream emits 0, because completion comes before any
                // GetClassCoursewareResponse.
                e.onComplete();
            }
        });
    }
}
