/*
 * Binds each TellerIncome to a row from item_teller_income and writes the money values with a peso
 * pattern. The list is held by reference. The activity empties and refills it, then calls
 * notifyDataSetChanged, and this adapter reads the new contents. Net income is coloured red when
 * negative and green otherwise.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.List;

public class TellerIncomeAdapter extends RecyclerView.Adapter<TellerIncomeAdapter.ViewHolder> {

    /**
     * The same list instance the activity fills. It is not copied, so getItemCount always reflects
     * the activity's latest contents.
     */
    private List<TellerNetIncomeActivity.TellerIncome> tellerList;
    private DecimalFormat currencyFormat;

    public TellerIncomeAdapter(List<TellerNetIncomeActivity.TellerIncome> tellerList) {
        this.tellerList = tellerList;
        // Groups thousands and keeps two decimals. For example, 1234.5 gives "₱1,234.50" and -50
        // gives "-₱50.00".
        this.currencyFormat = new DecimalFormat("₱#,##0.00");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teller_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TellerNetIncomeActivity.TellerIncome teller = tellerList.get(position);

        holder.tellerCode.setText(teller.code);
        holder.tellerName.setText(teller.name);

        holder.gross2pm.setText(currencyFormat.format(teller.gross2pm));
        holder.gross5pm.setText(currencyFormat.format(teller.gross5pm));
        holder.gross9pm.setText(currencyFormat.format(teller.gross9pm));
        holder.totalGross.setText(currencyFormat.format(teller.totalGross));
        holder.tapada.setText(currencyFormat.format(teller.tapada));
        holder.salary.setText(currencyFormat.format(teller.salary));

        // Only three of the six per-game winnings fields on TellerIncome are shown in a row.
        holder.l2Winning.setText(currencyFormat.format(teller.L2winning));
        holder.s3Winning.setText(currencyFormat.format(teller.S3winning));
        holder.d4Winning.setText(currencyFormat.format(teller.D4winning));
        holder.totalWinnings.setText(currencyFormat.format(teller.totalWinnings));

        holder.netIncome.setText(currencyFormat.format(teller.netIncome));

        // Both branches set a colour because recycled holders keep their previous colour. Zero
        // counts as non-negative and shows green, and both values are opaque ARGB.
        if (teller.netIncome < 0) {
            holder.netIncome.setTextColor(0xFFFF0000);
        } else {
            holder.netIncome.setTextColor(0xFF4CAF50);
        }
    }

    @Override
    public int getItemCount() {
        return tellerList.size();
    }

    /**
     * Looks up each row's text views once, when the row is inflated, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tellerCode, tellerName;
        TextView gross2pm, gross5pm, gross9pm, totalGross, tapada, salary;
        TextView l2Winning, s3Winning, d4Winning, totalWinnings;
        TextView netIncome;

        public ViewHolder(View itemView) {
            super(itemView);
            tellerCode = itemView.findViewById(R.id.tellerCode);
            tellerName = itemView.findViewById(R.id.tellerName);
            gross2pm = itemView.findViewById(R.id.gross2pm);
            gross5pm = itemView.findViewById(R.id.gross5pm);
            gross9pm = itemView.findViewById(R.id.gross9pm);
            totalGross = itemView.findViewById(R.id.totalGross);
            tapada = itemView.findViewById(R.id.tapada);
            salary = itemView.findViewById(R.id.salary);
            l2Winning = itemView.findViewById(R.id.l2Winning);
            s3Winning = itemView.findViewById(R.id.s3Winning);
            d4Winning = itemView.findViewById(R.id.d4Winning);
            totalWinnings = itemView.findViewById(R.id.totalWinnings);
            netIncome = itemView.findViewById(R.id.netIncome);
        }
    }
}
