/*
 * Builds a start/end time-range picker from four wheels and two labels. The wheels hold two-digit
 * hour labels 00–23 and minute labels 00–59. Each wheel's selection listener rewrites one cached
 * string fragment, then redraws its label as hour fragment plus minute fragment, such as "08 :
 * 45". Callers read the picked range back as label text through startTime and endTime, and attach
 * their own confirm and cancel handlers. Only the two-argument constructor inflates and binds the
 * children, and every other method relies on that binding.
 */
package com.selneno.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneno.business.R;
import com.selneno.business.view.wheel.LoopView;
import com.selneno.business.view.wheel.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeView extends LinearLayout {
    private TextView tvStartTime;
    private TextView tvEndTime;
    private LoopView pvStartHour;
    private LoopView pvStartMinute;
    private LoopView pvEndtHour;
    private LoopView pvEndMinute;
    private Button btnCancel;
    private Button btnConfirm;

    /**
     * Hour fragments carry the " : " separator, so a label is a plain concatenation of hour and
     * minute. These defaults make the untouched half of a pair show as 00.
     */
    private String startHour = "00 : ";
    private String startMinute ="00" ;
    private String endHour = "00 : ";
    private String endMinute = "00";


    public SelectTimeView(Context context) {
        super(context);
    }

    public SelectTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_time, this);

        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        pvStartHour= findViewById(R.id.pv_start_hour);
        pvStartMinute= findViewById(R.id.pv_start_minute);
        pvEndtHour = findViewById(R.id.pv_end_hour);
        pvEndMinute= findViewById(R.id.pv_end_minute);
        btnCancel= findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);

        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        // The index of each label in the list equals its numeric value, which lets the listeners
        // rebuild the text from the index alone.
        for (int i=0;i<24;i++){
            hours.add(i<10?("0"+i):i+"");
        }
        for (int i=0;i<60;i++){
            minutes.add(i<10?("0"+i):i+"");
        }

        pvStartHour.setItems(hours);
        pvEndtHour.setItems(hours);
        pvStartMinute.setItems(minutes);
        pvEndMinute.setItems(minutes);

        pvStartHour.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is the hour itself. For example, index 9 gives "09 : ", and with
                // startMinute "30" the label reads "09 : 30".
                startHour = index<10?("0"+index+" : "):index+" : ";
                tvStartTime.setText(startHour+startMinute);
            }
        });
        pvStartMinute.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startMinute = index<10?("0"+index):index+"";
                tvStartTime.setText(startHour+startMinute);
            }
        });
        pvEndtHour.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endHour = index<10?("0"+index+" : "):index+" : ";
                tvEndTime.setText(endHour+endMinute);
            }
        });
        pvEndMinute.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endMinute = index<10?("0"+index):index+"";
                tvEndTime.setText(endHour+endMinute);
            }
        });

    }

    public void setOnclickConfirm(OnClickListener onClickListener){
        btnConfirm.setOnClickListener(onClickListener);
    }
    public void setOnclickCancel(OnClickListener onClickListener){
        btnCancel.setOnClickListener(onClickListener);
    }

    /**
     * Returns the label text, which is empty until a start wheel reports a selection after
     * construction or after initViewData.
     */
    public String startTime(){
        return tvStartTime.getText().toString();
    }
    public String endTime(){
        return tvEndTime.getText().toString();
    }

    /**
     * Clears the cached fragments and both labels. After this, moving only the minute wheel of a
     * pair shows "00 : " before the chosen minute.
     */
    public void initViewData(){
        startHour = "00 : ";
        startMinute ="00" ;
        endHour = "00 : ";
        endMinute = "00";
        tvStartTime.setText("");
        tvEndTime.setText("");
    }

}
