/*
 * Gives callers one Observable per request for class lists, study records, collections, shares,
 * courses, tasks, friend messages and notices, drawing on two sources behind one shared instance.
 * Each method builds the same call on localSource and remoteSource, concatenates them in that
 * order, applies the shared scheduler transformer and keeps only the first emitted item.
 * remoteSource is subscribed only when localSource completes without emitting; an error from
 * localSource ends the stream and remoteSource is not tried. Read and write calls such as
 * addFriend follow the same path.
 */
package com.melnofen.futureheadmastershome.data.api;

import com.melnofen.futureheadmastershome.data.remote.ClassroomApi;
import com.melnofen.futureheadmastershome.data.api2.ClassApi;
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
import com.solrolor.www.lib.data.repository.RepositoryPair;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

/**
 * 班级、学习记录与好友相关接口的数据仓库，先取第一个数据源，没有结果再取第二个
 */

public class HomeRepository extends RepositoryPair<ClassroomApi, ClassApi> {
    /**
     * Shared instance; volatile so a thread that sees it non-null in the unlocked check also sees
     * a fully constructed object.
     */
    public static volatile HomeRepository instance = null;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two repositories.
     */
    public static HomeRepository getInstance() {
        if (instance == null) {
            synchronized (HomeRepository.class) {
                if (instance == null) {
                    // ClassroomApi is passed into the localSource slot, so every method reads it
                    // first; ClassApi is the fallback.
                    instance = new HomeRepository(ClassroomApi.getInstance(),
                            ClassApi.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Protected so subclasses can supply other sources; the first argument is the one each method
     * queries first.
     */
    protected HomeRepository(ClassroomApi localSource, ClassApi remoteSource) {
        super(localSource, remoteSource);
    }

    /**
     * Both getCollectionList calls run right away to build their Observables, but concat
     * subscribes to the remote one only after the local one completes, and firstOrError drops the
     * upstream after the first item. Example: local emits A, so the caller gets A and remote is
     * never subscribed; local completes empty and remote emits B, so the caller gets B; both
     * complete empty, so the caller gets NoSuchElementException.
     */
    public Observable<CollectionListResponse> fetchCollectionList(CollectionListParams params) {
        return Observable.concat(
                localSource.getCollectionList(params),
                remoteSource.getCollectionList(params)
                        .doOnNext(new Consumer<CollectionListResponse>() {
                            // This hook only sees items from remoteSource. Anything placed here
                            // therefore runs only for fallback results, before firstOrError passes
                            // them on.
                            @Override
                            public void accept(CollectionListResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }


    /**
     * Same local-then-remote order as fetchCollectionList; exactly one StudyRecordResponse or an
     * error reaches the caller.
     */
    public Observable<StudyRecordResponse> fetchStudyRecord(StudyRecordParams params) {
        return Observable.concat(
                localSource.getStudyRecord(params),
                remoteSource.getStudyRecord(params)
                        .doOnNext(new Consumer<StudyRecordResponse>() {
                            @Override
                            public void accept(StudyRecordResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * Yields the first ClassListResponse from localSource, or from remoteSource when localSource
     * completes empty.
     */
    public Observable<ClassListResponse> fetchClassList(ClassListParams params) {
        return Observable.concat(
                localSource.getClassList(params),
                remoteSource.getClassList(params)
                        .doOnNext(new Consumer<ClassListResponse>() {
                            // Runs only on a fallback ClassListResponse, never on one served by
                            // localSource.
                            @Override
                            public void accept(ClassListResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }


    /**
     * Same pattern for the share list; the remote request is built here but subscribed only on an
     * empty local result.
     */
    public Observable<ShareListResponse> fetchShareList(ShareListParams params) {
        return Observable.concat(
                localSource.getShareList(params),
                remoteSource.getShareList(params)
                        .doOnNext(new Consumer<ShareListResponse>() {
                            @Override
                            public void accept(ShareListResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }


    /**
     * Offline courses follow the same local-first rule; a local error is returned as is, with no
     * remote retry.
     */
    public Observable<MyOfflineCourseResponse> fetchMyOfflineCourse(MyOfflineCourseParams params) {
        return Observable.concat(
                localSource.getMyOfflineCourse(params),
                remoteSource.getMyOfflineCourse(params)
                        .doOnNext(new Consumer<MyOfflineCourseResponse>() {
                            @Override
                            public void accept(MyOfflineCourseResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * Returns at most one ProfessorTeachResponse, taken from the first source that emits one.
     */
    public Observable<ProfessorTeachResponse> fetchProfessorTeach(ProfessorTeachParams params) {
        return Observable.concat(
                localSource.getProfessorTeach(params),
                remoteSource.getProfessorTeach(params)
                        .doOnNext(new Consumer<ProfessorTeachResponse>() {
                            @Override
                            public void accept(ProfessorTeachResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }


    /**
     * Class members follow the same local-first, single-item rule as the other fetches.
     */
    public Observable<ClassMemberListResponse> fetchClassMemberList(ClassMemberListParams params) {
        return Observable.concat(
                localSource.getClassMemberList(params),
                remoteSource.getClassMemberList(params)
                        .doOnNext(new Consumer<ClassMemberListResponse>() {
                            @Override
                            public void accept(ClassMemberListResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }


    /**
     * A write that uses the read pattern: if localSource emits a response, the remote addFriend
     * Observable is built but never subscribed, so a single call reaches at most one source
     * through subscription.
     */
    public Observable<BaseResponse> addFriend(AddFriendParams params) {
        return Observable.concat(
                localSource.addFriend(params),
                remoteSource.addFriend(params)
                        .doOnNext(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * The fallback calls getTask, not getTaskOne, on remoteSource; concat only compiles because
     * both return Observables of GetTaskOneResponse.
     */
    public Observable<GetTaskOneResponse> fetchTaskOne(GetTaskOneParams params) {
        return Observable.concat(
                localSource.getTaskOne(params),
                remoteSource.getTask(params)
                        .doOnNext(new Consumer<GetTaskOneResponse>() {
                            @Override
                            public void accept(GetTaskOneResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }


    /**
     * Submitting a question goes to remoteSource only when localSource completes without a
     * response; the caller receives one BaseResponse.
     */
    public Observable<BaseResponse> submitQuestion(SubmitQuestionParams params) {
        return Observable.concat(
                localSource.submitQuestion(params),
                remoteSource.submitQuestion(params)
                        .doOnNext(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * Friend messages: the first list emitted wins, and remoteSource is used only after an empty
     * local completion.
     */
    public Observable<GetFriendsMsgListResponse> fetchFriendsMsgList(GetFriendsMsgListParams params) {
        return Observable.concat(
                localSource.getFriendsMsgList(params),
                remoteSource.getFriendsMsgList(params)
                        .doOnNext(new Consumer<GetFriendsMsgListResponse>() {
                            @Override
                            public void accept(GetFriendsMsgListResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * Like addFriend, this write is sent through remoteSource only if localSource completes empty.
     */
    public Observable<BaseResponse> addFriendMsg(AddFriendMsgParams params) {
        return Observable.concat(
                localSource.addFriendMsg(params),
                remoteSource.addFriendMsg(params)
                        .doOnNext(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * Class notices follow the same local-first rule; both sources empty gives
     * NoSuchElementException.
     */
    public Observable<GetClassNoticeResponse> fetchClassNotice(GetClassNoticeParams params) {
        return Observable.concat(
                localSource.getClassNotice(params),
                remoteSource.getClassNotice(params)
                        .doOnNext(new Consumer<GetClassNoticeResponse>() {
                            @Override
                            public void accept(GetClassNoticeResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }

    /**
     * The last fetch uses the same pattern; one GetClassCoursewareResponse or an error reaches the
     * caller.
     */
    public Observable<GetClassCoursewareResponse> fetchClassCourseware(GetClassCoursewareParams params) {
        return Observable.concat(
                localSource.getClassCourseware(params),
                remoteSource.getClassCourseware(params)
                        .doOnNext(new Consumer<GetClassCoursewareResponse>() {
                            @Override
                            public void accept(GetClassCoursewareResponse response) throws Exception {

                            }
                        })
        ).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable();
    }
}
