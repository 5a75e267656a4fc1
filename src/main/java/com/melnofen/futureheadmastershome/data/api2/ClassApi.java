/*
 * Puts the class-related remote calls behind one lazily created singleton: collections, study
 * records, class lists and members, shares, offline courses, professor teaching, friends and
 * friend messages, tasks, question submission, class notices and courseware. Each method is a
 * one-line pass-through that fetches the service from ApiClient.getDefaultService() on every call
 * and returns its Observable untouched. No service reference is cached here. The calls are
 * independent, and this class needs no order between them.
 */
package com.melnofen.futureheadmastershome.data.api2;

import com.melnofen.futureheadmastershome.data.ApiClient;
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
import com.solrolor.www.lib.data.repository.remote.RemoteSource;
import io.reactivex.Observable;

public class ClassApi extends RemoteSource {

	/**
	 * getInstance reads this shared slot without locking, so volatile is what makes a published
	 * instance visible across threads with its construction complete.
	 */
	private static volatile ClassApi instance;
	/**
	 * The constructor is private, so getInstance is the only way to get an instance.
	 */
	private ClassApi() {
	}

	public static ClassApi getInstance() {
		// This is the fast path: once the instance exists, callers skip the lock entirely.
		if (instance == null) {
			synchronized (ClassApi.class) {
				if (instance == null) {
					instance = new ClassApi();
				}
			}
		}
		return instance;
	}
	public Observable<CollectionListResponse> getCollectionList(CollectionListParams params){
		return ApiClient.getDefaultService().getCollectionList(params);
	}
	/**
	 * Forwards to the service's plural getStudyRecords, so search for that name when tracing the
	 * endpoint.
	 */
	public Observable<StudyRecordResponse> getStudyRecord(StudyRecordParams params){
		return ApiClient.getDefaultService().getStudyRecords(params);
	}
	public Observable<ClassListResponse> getClassList(ClassListParams params){
		return ApiClient.getDefaultService().getClassList(params);
	}
	public Observable<ShareListResponse> getShareList(ShareListParams params){
		return ApiClient.getDefaultService().getShareList(params);
	}
	/**
	 * Forwards to getMyOfflineCourses on the service, another change from singular to plural.
	 */
	public Observable<MyOfflineCourseResponse> getMyOfflineCourse(MyOfflineCourseParams params){
		return ApiClient.getDefaultService().getMyOfflineCourses(params);
	}

	public Observable<ProfessorTeachResponse> getProfessorTeach(ProfessorTeachParams params){
		return ApiClient.getDefaultService().getProfessorTeach(params);
	}
	public Observable<ClassMemberListResponse> getClassMemberList(ClassMemberListParams params){
		return ApiClient.getDefaultService().getClassMemberList(params);
	}
	/**
	 * Returns the generic BaseResponse rather than a dedicated type, so callers get only what
	 * BaseResponse carries.
	 */
	public Observable<BaseResponse> addFriend(AddFriendParams params){
		return ApiClient.getDefaultService().addFriend(params);
	}
	/**
	 * Exposed as getTask but forwards to getTaskOne, whose name matches the GetTaskOneParams and
	 * GetTaskOneResponse types.
	 */
	public Observable<GetTaskOneResponse> getTask(GetTaskOneParams params){
		return ApiClient.getDefaultService().getTaskOne(params);
	}
	/**
	 * Like addFriend and addFriendMsg, this answers with a plain BaseResponse.
	 */
	public Observable<BaseResponse> submitQuestion(SubmitQuestionParams params){
		return ApiClient.getDefaultService().submitQuestion(params);
	}
	public Observable<GetFriendsMsgListResponse> getFriendsMsgList(GetFriendsMsgListParams params){
		return ApiClient.getDefaultService().getFriendsMsgList(params);
	}
	/**
	 * Counterpart of getFriendsMsgList: that method reads the list, while this one sends
	 * AddFriendMsgParams and gets back a BaseResponse.
	 */
	public Observable<BaseResponse> addFriendMsg(AddFriendMsgParams params){
		return ApiClient.getDefaultService().addFriendMsg(params);
	}
	public Observable<GetClassNoticeResponse> getClassNotice(GetClassNoticeParams params){
		return ApiClient.getDefaultService().getClassNotice(params);
	}
	/**
	 * params goes straight to the service with no null or content check here, as in every method
	 * of this class.
	 */
	public Observable<GetClassCoursewareResponse> getClassCourseware(GetClassCoursewareParams params){
		return ApiClient.getDefaultService().getClassCourseware(params);
	}
}
