/*
 * Lists each bet group as a row showing its numbers, types, amounts, send time, draw time and
 * total, with a print button and a void button. The print receipt text is built from the row's
 * bets while the row is drawn. Print sends that text with a logo, agent name and QR code to a
 * paired Bluetooth ESC/POS printer. Void asks for confirmation, runs VoidTransactionSync for the
 * group and shows the server's reply through onTaskComplete. Only a "Transaction Void" reply, once
 * OK is tapped, removes the group through the shared voidedGroup field and refreshes the list.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import Model.TransdataGroup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * The ArrayAdapter is given the same groups list the class keeps, so removing from groups in
 * removeList also removes the row from the adapter's data. TaskCompletedString lets the void
 * task's reply come back to onTaskComplete.
 */
public class BetLogsCustomAdapter extends ArrayAdapter<TransdataGroup> implements TaskCompletedString {
    private final Activity context;
    /**
     * The paired printer connection is chosen on the first print and kept, so later prints from
     * printAEON or printDigos reuse it.
     */
    private BluetoothConnection selectedDevice;
    /**
     * Rebuilt around selectedDevice on every print.
     */
    EscPosPrinter printer;
    /**
     * Holds this adapter so the anonymous listeners in removeItem can reach it from
     * VoidTransactionSync's callback.
     */
    BetLogsCustomAdapter betLogsCustomAdapter;
    private final List<TransdataGroup> groups;

    String time;
    SimpleDateFormat format=new SimpleDateFormat("MMM/dd/yyyy");
    SimpleDateFormat formattime=new SimpleDateFormat("MMM/dd/yyyy HH:mm:ss");
    HashMap<String,List<TransactionClass>> map=new HashMap<>();
    List<String> sl=new LinkedList<>();
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format3 = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");

    /**
     * Holds the receipt lines for the row being drawn. getView resets it and then copies it into a
     * local, so each row's print button keeps its own text even though this field is shared by all
     * rows.
     */
    String numberprint="";
    /**
     * groups must be the list the adapter shows, because removeList edits it in place.
     */
    public BetLogsCustomAdapter(Activity context, List<TransdataGroup> groups, String time) {
        super(context, R.layout.listlogsdesignview,groups);

        this.context=context;
        this.groups = groups;
        betLogsCustomAdapter = this;
        this.time = time;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_item_transaction, null, true);
        
        TextView tvTransactionNumber = rowView.findViewById(R.id.tv_transaction_number);
        TextView tvTimeSent = rowView.findViewById(R.id.tv_time_sent);
        TextView tvDrawTime = rowView.findViewById(R.id.tv_draw_time);
        LinearLayout llBetDetails = rowView.findViewById(R.id.ll_bet_details);
        TextView tvTotalAmount = rowView.findViewById(R.id.tv_total_amount);
        Button btnVoid = rowView.findViewById(R.id.btn_void);
        Button btnPrint = rowView.findViewById(R.id.btn_print);

        final TransdataGroup transdataGroup = groups.get(position);
        
        // Set transaction number
        tvTransactionNumber.setText("TXN #V0" + transdataGroup.getIdtransgroup());
        
        // The loop keeps the last transaction's send time and draw time for the row header. An
        // empty list leaves timeSend null and dtime empty.
        List<TransactionClass> transactions = transdataGroup.getTransList();
        Date timeSend = null;
        double total = 0;
        // Numbers the receipt lines from 1.
        int numberst = 1;
        numberprint = "";
        String dtime = "";

        // Clear previous bet details
        llBetDetails.removeAllViews();

        // Add bet details
        for (TransactionClass transaction : transactions) {
            timeSend = transaction.getTimeSend();
            
            // Create bet details row
            LinearLayout betRow = new LinearLayout(context);
            betRow.setOrientation(LinearLayout.HORIZONTAL);
            betRow.setPadding(0, 4, 0, 4);
            
            TextView tvBetNumber = new TextView(context);
            tvBetNumber.setText(transaction.getTransnumber());
            tvBetNumber.setTextColor(Color.parseColor("#1976D2"));
            tvBetNumber.setTypeface(null, android.graphics.Typeface.BOLD);
            tvBetNumber.setTextSize(14);
            // A zero width with weight 1 makes the number and type views share the row's spare
            // width equally. The amount view, added without params, keeps the default wrap-content
            // size.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, 
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            tvBetNumber.setLayoutParams(params1);
            
            TextView tvBetType = new TextView(context);
            tvBetType.setText(transaction.getTranstype());
            tvBetType.setTextColor(Color.parseColor("#757575"));
            tvBetType.setTextSize(14);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, 
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            tvBetType.setLayoutParams(params2);
            
            TextView tvBetAmount = new TextView(context);
            tvBetAmount.setText("₱" + String.format("%.2f", transaction.getAmount()));
            tvBetAmount.setTextColor(Color.parseColor("#2E7D32"));
            tvBetAmount.setTypeface(null, android.graphics.Typeface.BOLD);
            tvBetAmount.setTextSize(14);
            tvBetAmount.setGravity(android.view.Gravity.END);
            
            betRow.addView(tvBetNumber);
            betRow.addView(tvBetType);
            betRow.addView(tvBetAmount);
            
            llBetDetails.addView(betRow);

            dtime = transaction.getDrawtime();

            formattime.format(transaction.getTimeSend());

            // Maps the bet type to the receipt's game code: anything containing 3D becomes L2(3D),
            // anything containing 4D or 6D becomes L2(4D), S3 or Swertres becomes S3, and any
            // other type prints as it is. For example, Swertres prints as S3.
            String game="";
            if(transaction.getTranstype().contains("3D") || transaction.getTranstype().equals("L2(3D)")) {
                game="L2(3D)";
            }
            else if(transaction.getTranstype().contains("4D") || transaction.getTranstype().contains("6D")) {
                game="L2(4D)";
            }
            else if(transaction.getTranstype().equals("S3") || transaction.getTranstype().equals("Swertres")) {
                game="S3";
            }else{
                game = transaction.getTranstype();
            }



            // Six-digit numbers are split into pairs, so 123456 prints as 12-34-56. Numbers of any
            // other length print unchanged.
            String number=transaction.getTransnumber();
            if(number.length()==6)
            {
                number= number.substring(0,2)+"-"+number.substring(2,4)+"-"+number.substring(4,6);

            }

            // The int cast drops the fraction, so an amount of 12.75 prints as 12T.
            String damountlogs = (int) transaction.getAmount()+"T";

            // Pads the game code to 7 characters and the number to 10, so the columns line up
            // under the receipt's column header.
            String typeFormat = String.format("%-7s", game);
            String typeFormat1 = String.format("%-10s", number);
            String no = String.format("%d", numberst);

            numberprint = numberprint  + "[L]"+no+" "+ typeFormat+""+ typeFormat1 +" "+damountlogs+"\n" ;
            numberst++;
            // Sums the raw double amounts. Truncation happens only when the total is turned into
            // text for printing.
            total = total + transaction.getAmount();
        }
        // With no transactions, the sent-time view keeps whatever text the layout gives it.
        if(timeSend != null)
            tvTimeSent.setText(formattime.format(timeSend));

        // With no transactions, this shows only " DRAW".
        tvDrawTime.setText(dtime + " DRAW");

        
        // Set total amount
        tvTotalAmount.setText("₱" + String.format("%.2f", total));

        // d is the send time in yyyy-MM-dd HH:mm:ss, which printAEON parses back as the draw date.
        // It stays empty when no transaction set timeSend.
        String d = "";
        if(timeSend!= null)
            d = format2.format(timeSend);
        if(timeSend!= null)
            format3.format(timeSend);

        // These locals are captured by the print listener, so later getView calls that reset
        // numberprint do not change this row's receipt.
        String bnumber = numberprint;
        // The printed total is a whole number, so 10.5 plus 20 gives 30.
        String btotal =""+ (int)total;

        String drawdate = d;

        final String drawtimefinal = dtime;

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    try {
                        // The reference is a fixed string, printed in bold and encoded in the QR
                        // code.
                        printAEON(drawdate, bnumber, btotal, drawtimefinal, "275-250919183556");
                    } catch (EscPosConnectionException | EscPosEncodingException | EscPosBarcodeException | EscPosParserException e) {
                        // A printer that is off, out of range or refuses the receipt is reported,
                        // and the teller can print again.
                        Toast.makeText(context, "Print failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
            }
        });

        btnVoid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeItem only opens the confirm dialog. The group leaves the list later, in
                // removeList, which refreshes again.
                removeItem(position);
                notifyDataSetChanged();
            }
        });
        
        return rowView;
    }

    /**
     * Prints one ticket. It parses drawdate as yyyy-MM-dd HH:mm:ss to show it as MMM dd, yyyy and
     * to derive an expiry one calendar year later. It then builds the formatted text with the
     * logo, header, the prepared bet lines, the total and a QR code of ref. Connection, encoding,
     * barcode and parser errors are thrown to the caller.
     */
    public void printAEON(String drawdate, String toprint, String totalpayable, String drawtime, String ref) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        System.out.println("Server DrawDate: " + drawdate + " Server DrawTime: " + drawtime + " Total: " + totalpayable);
        // The first print picks the first paired Bluetooth printer, and later prints reuse it.
        if (selectedDevice == null) {
            selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
        }
        // Sets 203 dpi, 58 mm paper and 32 characters per line, the width the padded bet lines are
        // laid out for.
        printer = new EscPosPrinter(selectedDevice, 203, 58f, 32);

        // Format draw date and time
        String formattedDrawTime = drawtime;
        String formattedDrawDate = drawdate;
        String formattedExpiryDate = "one year from draw date";
        
        // If drawdate is empty or in another format, the parse throws and the error is only
        // logged. The ticket then shows the raw drawdate and the phrase "one year from draw date"
        // instead of an expiry date.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = inputFormat.parse(drawdate);
            
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
            formattedDrawDate = outputFormat.format(date);
            
            // Calculate expiry date (draw date + 1 year)
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.YEAR, 1);
            formattedExpiryDate = outputFormat.format(cal.getTime());
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Get current date/time for "Printed" field
        SimpleDateFormat printedFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
        // Uses the phone's current time, not the bet's send time.
        String printedDateTime = printedFormat.format(new Date());
        
        // Lowercase draw time
        formattedDrawTime = formattedDrawTime.toLowerCase();
        
        // Get logo bitmap and resize it
        Drawable drawable = getContext().getResources().getDrawableForDensity(R.drawable.aeon_logo, 160);
        Bitmap aeonLogo = ((BitmapDrawable) drawable).getBitmap();

        // Scale to target width, keeping aspect ratio
        int targetWidth = 200;
        // Height follows the width ratio, so a 400x300 logo becomes 200x150.
        int targetHeight = (int) (aeonLogo.getHeight() * (float) targetWidth / aeonLogo.getWidth());
        Bitmap resizedLogo = Bitmap.createScaledBitmap(aeonLogo, targetWidth, targetHeight, true);

        // Print receipt
        printer.printFormattedText("[C]" +
            "<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, resizedLogo) + "</img>\n" +
            "[C]Sample Lotto Company\n" +
            "[C]Ref No. <b>" + ref + "</b>\n" +
            "[C]Draw <b>" + formattedDrawDate + " " + formattedDrawTime + "</b>\n" +
            "[C]Agent " + (MainActivity.user.getLastname().toUpperCase()) + ", " + 
                         (MainActivity.user.getFirstname().toUpperCase()) + "\n" +
            "[C]Agent# 1-2-AA0178\n" +
            "[L]________________________________\n" +
            "[L]# Game   Nos        Amt Type\n" +
            "[L]________________________________\n" +
            toprint +
            "[L]________________________________\n" +
            "[L]Total: <b>P " + totalpayable + "</b>\n" +
            "[L]Printed: " + printedDateTime + "\n" +
            "[C]<b>NO TICKET, NO CLAIM</b>\n" +
            "[C]You have until " + formattedExpiryDate + " to\n" +
            "[C]claim your prize or it will be\n" +
            "[C]forfeited.\n" +
            "[C]<qrcode size='10'>" + ref + "</qrcode>\n" +
            "[C]***");
    }

    /**
     * Prints a shorter ticket with a 100-pixel-wide logo, the agent's first name, drawtime and a
     * transaction code built from drawdate. It uses the same cached printer connection as
     * printAEON and throws the same printer errors.
     */
    public void printDigos(String drawdate, String toprint, String totalpayable, String drawtime) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        System.out.println(drawdate+" "+toprint+" "+totalpayable);
        SimpleDateFormat simpleDateFormatformat=new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");
        SimpleDateFormat newformatdate= new SimpleDateFormat("MMM dd,");
        if(selectedDevice == null){
            selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
        }
        printer = new EscPosPrinter(selectedDevice, 203, 58f, 32);

        Drawable drawable = getContext().getResources().getDrawableForDensity(R.drawable.arries, 160);

        Bitmap logo = ((BitmapDrawable) drawable).getBitmap();


        // A 400x300 logo becomes 100x75.
        int newHeight = (int) (logo.getHeight() * (float) 100 / logo.getWidth());


        Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, 100, newHeight, true);

        printer.printFormattedText("[C]"+
                "<img>"+PrinterTextParserImg.bitmapToHexadecimalString(printer, scaledLogo)+"</img>\n"+
                "[C]Sample Outlet\n"+
                "[C]AGENT NAME:"+MainActivity.user.getFirstname()+"\n"+
                "[C]DATE TIME:"+drawtime+"\n"+
                "[C]TRANS CODE. "+drawdate+"-28732\n"+
                "[L]________________________________\n"+ toprint+
                "\n[C]--------------------------------\n"+
                "[L]<b><font size='12'>Total: [R]"+totalpayable+"</font></b>\n"+
                "[C]Thank You For Playing!....\n"
        );
    }


    /**
     * Asks for confirmation, then sends the group's id to VoidTransactionSync. The group is read
     * when Yes is tapped, so position must still point to the same group at that moment.
     */
    private void removeItem(int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Are you sure you want to delete this?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The chosen group goes with its own request, so that removeList drops this group
                // once the server confirms its void, whatever other voids are confirmed meanwhile.
                TransdataGroup group = groups.get(position);
                // The callback sets voidedGroup immediately before onTaskComplete reads it, so
                // these two steps must stay in this order.
                VoidTransactionSync voidTransactionSync = new VoidTransactionSync(context, result -> {
                    betLogsCustomAdapter.voidedGroup = group;
                    betLogsCustomAdapter.onTaskComplete(result);
                });
                voidTransactionSync.execute(group.getIdtransgroup());
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Do nothing
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Holds the group whose void reply is being handled. The void callback sets it, and
     * onTaskComplete and removeList read it.
     */
    TransdataGroup voidedGroup;


    /**
     * Removes voidedGroup from the shown list by equals. A group that is no longer in the list
     * leaves it unchanged.
     */
    public void removeList(){
        groups.remove(voidedGroup);
        notifyDataSetChanged();
    }
    @Override
    public void onTaskComplete(String result) {
        // Copied now because another void reply can replace voidedGroup before OK is tapped. The
        // OK handler restores it so that removeList drops this group.
        final TransdataGroup voided = voidedGroup;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The server's message becomes the dialog title, whatever it says.
        builder.setTitle(result);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only this reply, in any letter case, removes the group. Any other reply just
                // closes the dialog.
                if(result.equalsIgnoreCase("Transaction Void")) {
                    voidedGroup = voided;
                    removeList();
                }
            }
        });


        AlertDialog alert = builder.create();
        alert.show();
    }
}
