{"views":[
{"name": "item_t2", "type": "Panel", "parent": "", "left": 8, "top": 8, "width": 50, "height": 50},
{"name": "item_title2", "type": "Label", "parent": "", "left": 66, "top": 6, "width": 250, "height": 24, "textSize": 16, "textColor": -16777216},
{"name": "item_file2", "type": "Label", "parent": "", "left": 66, "top": 32, "width": 150, "height": 20, "textSize": 12, "textColor": -7829368},
{"name": "item_date2", "type": "Label", "parent": "", "left": 216, "top": 32, "width": 100, "height": 20, "textSize": 12, "textColor": -7829368, "gravity": "RIGHT"},
{"name": "edtcontent", "type": "EditText", "parent": "", "left": 8, "top": 64, "width": 304, "height": 90, "textSize": 14, "gravity": "TOP"}
]}
