/*
 * Renders a task's questions in a RecyclerView and reports each answer as the user gives it. The
 * numeric type string of every ResultBean becomes its view type. createExamViewHolder turns that
 * type into a layout and holder, and each holder's bindData fills its views from the data that
 * bindItem stored. Single-choice holders report the chosen option number and open-question holders
 * report the full typed text. Both go through the one AnswerListener, with the question id the
 * holder kept as a view tag.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.GetTaskOneResponse;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class TaskExamAdapter extends BaseAdapter{

    /**
     * Receives the question id, the answer and the type code matching the keys of typeNames. The
     * answer is an option number "1" to "4", free text, or an empty string once a choice is
     * cleared.
     */
    public interface AnswerListener {
        void onAnswerChanged(String exId, String answer, String type);
    }

    /**
     * Both answering holders call this without a null check, so setListener must run before the
     * user can touch an option or type.
     */
    AnswerListener listener;

    // question type code -> display name
    public static Map<String, String> typeNames = new HashMap<>();

    static {
       typeNames.put("1", "单选题");
       typeNames.put("2", "问答题");
       typeNames.put("3", "多选题");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return this.createExamViewHolder(viewGroup, i);
    }

    public TaskExamAdapter(Context context) {
        super(context);
    }

    public TaskExamAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int position) {
        // Stores the element on the holder, where bindData reads it as data.
        viewHolder.data = dataList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type must be a decimal whole-number string; "3" gives view type 3, and text that is
        // not a number makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(((GetTaskOneResponse.ResultBean) dataList.get(position)).type);
    }

    @NonNull
    public BaseViewHolder createExamViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The single-choice layout and holder are built first as the default, so view type 1 and
        // any unknown code both get them, and cases 2 and 3 replace them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_exam_one_select, parent, false);
        BaseViewHolder holder = new ExamOneSelectViewHolder(view);

        switch (viewType){

            case 1:
                break;
            case 2:
                // For example, type "2" inflates item_task_question and wraps it in an
                // ExamQuestionViewHolder.
                view = LayoutInflater.from(context).inflate(R.layout.item_task_question, parent, false);
                holder = new ExamQuestionViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_task_exam_multi_select, parent, false);
                holder = new MultiSelectViewHolder(view);
                break;
            default:
                break;
        }

        return holder;
    }

    class ExamOneSelectViewHolder extends BaseViewHolder<GetTaskOneResponse.ResultBean> {

        @Bind(R.id.tv_sort_exam) TextView tvSort;
        @Bind(R.id.tv_exam_title) TextView tvTitle;

        @Bind(R.id.ll_a) LinearLayout lla;
        @Bind(R.id.check_a) CheckBox checkBoxa;
        @Bind(R.id.tv_select_content_a) TextView tvContenta;

        @Bind(R.id.ll_b) LinearLayout llb;
        @Bind(R.id.check_b) CheckBox checkBoxb;
        @Bind(R.id.tv_select_content_b) TextView tvContentb;

        @Bind(R.id.ll_c) LinearLayout llc;
        @Bind(R.id.check_c) CheckBox checkBoxc;
        @Bind(R.id.tv_select_content_c) TextView tvContentc;

        @Bind(R.id.ll_d) LinearLayout lld;
        @Bind(R.id.check_d) CheckBox checkBoxd;
        @Bind(R.id.tv_select_content_d) TextView tvContentd;

        public ExamOneSelectViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Context context) {
            // Position 0 shows "1、", position 1 shows "2、", and so on.
            tvSort.setText((getAdapterPosition() + 1) + "、");
            tvTitle.setText((data).title + "（" + typeNames.get((data).type) + "）");
            tvContenta.setText((data).option1);
            tvContentb.setText((data).option2);
            tvContentc.setText((data).option3);
            tvContentd.setText((data).option4);
            // Listeners are removed before the boxes are cleared, so resetting a recycled row does
            // not report an empty answer for the question it showed before.
            checkBoxa.setOnCheckedChangeListener(null);
            checkBoxb.setOnCheckedChangeListener(null);
            checkBoxc.setOnCheckedChangeListener(null);
            checkBoxd.setOnCheckedChangeListener(null);
            checkBoxa.setChecked(false);
            checkBoxb.setChecked(false);
            checkBoxc.setChecked(false);
            checkBoxd.setChecked(false);
            // Each box gets a new listener and the current question's id as its tag, which the
            // listener reads when the box changes.
            checkBoxa.setOnCheckedChangeListener(new OptionCheckedListener());
            checkBoxa.setTag((data).id);
            checkBoxb.setOnCheckedChangeListener(new OptionCheckedListener());
            checkBoxb.setTag((data).id);
            checkBoxc.setOnCheckedChangeListener(new OptionCheckedListener());
            checkBoxc.setTag((data).id);
            checkBoxd.setOnCheckedChangeListener(new OptionCheckedListener());
            checkBoxd.setTag((data).id);

        }

        // keeps the four options mutually exclusive and reports the chosen one
        class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The id comes from the box's tag, so it names the question the row shows at the
                // moment of the change.
                String examId = compoundButton.getTag().toString();
                if(isChecked){
                    switch (compoundButton.getId()){
                        case R.id.check_a:
                            // setChecked fires this listener again only for boxes whose state
                            // actually changes, so unchecking the previous choice first reports an
                            // empty answer; the call for the new option comes last, and its answer
                            // is the one that stands.
                            checkBoxa.setChecked(true);
                            checkBoxb.setChecked(false);
                            checkBoxc.setChecked(false);
                            checkBoxd.setChecked(false);
                            listener.onAnswerChanged(examId, "1", "1");
                            break;
                        case R.id.check_b:
                            checkBoxa.setChecked(false);
                            checkBoxb.setChecked(true);
                            checkBoxc.setChecked(false);
                            checkBoxd.setChecked(false);
                            listener.onAnswerChanged(examId, "2", "1");
                            break;
                        case R.id.check_c:
                            checkBoxa.setChecked(false);
                            checkBoxb.setChecked(false);
                            checkBoxc.setChecked(true);
                            checkBoxd.setChecked(false);
                            listener.onAnswerChanged(examId, "3", "1");
                            break;
                        case R.id.check_d:
                            checkBoxa.setChecked(false);
                            checkBoxb.setChecked(false);
                            checkBoxc.setChecked(false);
                            checkBoxd.setChecked(true);
                            listener.onAnswerChanged(examId, "4", "1");
                            break;
                    }
                }else {
                    // Reached both when the user unchecks a box and when choosing another box
                    // unchecks it.
                    listener.onAnswerChanged(examId, "", "1");
                }
            }
        }
    }

    class MultiSelectViewHolder extends BaseViewHolder<GetTaskOneResponse.ResultBean> {

        public MultiSelectViewHolder(View view) {
            super(view);
        }

        /**
         * Binds nothing, so a multi-select row shows its layout unfilled and reports no answers.
         */
        @Override
        public void bindData(Context context) {

        }
    }

    class ExamQuestionViewHolder extends BaseViewHolder<GetTaskOneResponse.ResultBean> {

        @Bind(R.id.tv_sort_exam) TextView tvSort;
        @Bind(R.id.tv_exam_title) TextView tvTitle;
        @Bind(R.id.edit_answer_content) EditText editTextContent;
        /**
         * Kept so the next bind can detach the previous question's watcher.
         */
        private TextWatcher answerWatcher;

        public ExamQuestionViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Context context) {
            tvSort.setText((getAdapterPosition() + 1) + "、");
            tvTitle.setText((data).title);
            // Without removal, watchers would pile up and report each keystroke once per watcher.
            // The setText("") below would also report an empty answer under the previous
            // question's id, which the tag still holds at that point.
            if (answerWatcher != null) {
                editTextContent.removeTextChangedListener(answerWatcher);
            }
            // The box starts empty on every bind; typed text is not restored when a row is
            // recycled.
            editTextContent.setText("");
            editTextContent.setTag((data).id);
            answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit sends the whole current text, so the listener always receives the
                    // complete answer rather than the change.
                    String examId = editTextContent.getTag().toString();
                    listener.onAnswerChanged(examId, editable.toString(), "2");
                }
            };
            editTextContent.addTextChangedListener(answerWatcher);

        }
    }

    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }
}
