/*
 * Lists class members with an action button on each row. The button reads the row index from its
 * view tag. When the member's is_friend flag is "1", it sends an add-friend request pairing the
 * current user with that member, and a successful reply sets the flag to "2" and redraws. Any
 * other flag opens FriendMsgListActivity with the member's student_id and name. The current user
 * is supplied only through the three-argument constructor.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;
import com.melnofen.futureheadmastershome.ui.study.activity.FriendMsgListActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.ClassMemberListViewHolder;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import io.reactivex.disposables.Disposable;

public class ClassMemberListAdapter extends BaseAdapter {
    /**
     * Supplies the requester id for add-friend calls; the context-only constructor leaves it null,
     * and then the add branch cannot run.
     */
    private User user;
    /**
     * Refers to the most recently created holder; each onCreateViewHolder call replaces it.
     */
    private ClassMemberListViewHolder memberHolder;


    public ClassMemberListAdapter(Context context) {
        super(context);
    }

    public ClassMemberListAdapter(Context context, BaseViewHolder.OnItemClickListener<ClassMemberListResponse.ResultBean.DataBean> listener, User user) {
        super(context, listener);
        this.user = user;

    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((ClassMemberListViewHolder) holder).data = (ClassMemberListResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    @Override
    public ClassMemberListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_member_list, parent, false);
        memberHolder = new ClassMemberListViewHolder(view);
        // One listener is attached per holder when it is created. Holders are recycled across
        // rows, so the handler resolves the row at click time from the view's tag, which must be
        // an Integer row index, instead of capturing a position here.
        memberHolder.tvAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                if ("1".equals(((ClassMemberListResponse.ResultBean.DataBean) dataList.get(position)).is_friend)) {
                    AddFriendParams params = new AddFriendParams.Builder().setData(user.getId(), ((ClassMemberListResponse.ResultBean.DataBean) dataList.get(position)).student_id).build();
                    HomeRepository.getInstance().addFriend(params).subscribe(new ApiSubscriber() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        protected void handleData(SModel model) {
                            onSuccess((BaseResponse) model);
                        }

                        @Override
                        protected void onStart() {
                        }

                        protected void onSuccess(BaseResponse bsm) {
                            // Only a non-null response with status true changes the flag; a failed
                            // or null response leaves the row as it was, so the button keeps
                            // offering the add action.
                            if (bsm != null && bsm.status) {
                                ((ClassMemberListResponse.ResultBean.DataBean) dataList.get(position)).is_friend = "2";
                                // Redraws all rows because the flag was changed in place on the
                                // stored entry and the list size is unchanged.
                                notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    FriendMsgListActivity.start(context, ((ClassMemberListResponse.ResultBean.DataBean) dataList.get(position)).student_id, ((ClassMemberListResponse.ResultBean.DataBean) dataList.get(position)).name);
                }
            }
        });
        return memberHolder;
    }



}
